// Stand-in for the player library's media item: its local configuration holds the uri.
package c.c.b.a;

import android.net.Uri;

import java.util.List;
import java.util.UUID;

import com.google.common.collect.ImmutableList;

public class n1 {
    public final String a;
    public final i b;

    /**
     * Only the id and the local configuration are kept; the library's media item also keeps
     * clipping, live settings and metadata.
     */
    public n1(String mediaId, d_2 clipping, i localConfiguration, g live, o1 metadata, Object requestMetadata) {
        a = mediaId;
        b = localConfiguration;
    }

    /** Clipping: the stand-in player plays the whole stream. */
    public static class d_2 {
        public static class a_2 {
            public d_2 a() {
                return new d_2();
            }
        }
    }

    /** DRM: the stand-in player plays no protected stream. */
    public static class f {
        public f(a_2 builder, Object unused) {
        }

        public static class a_2 {
            public UUID a;
            public Uri b;

            public a_2(UUID scheme) {
                a = scheme;
            }
        }
    }

    /** Live settings: the stand-in player keeps none. */
    public static class g {
        public static class a_2 {
            public g a() {
                return new g();
            }
        }
    }

    public static class i {
        public final Uri a;

        public i(Uri uri, String mimeType, f drm, Object ads, List streamKeys, String cacheKey, ImmutableList subtitles,
                 Object tag, Object imageDuration) {
            a = uri;
        }
    }
}
