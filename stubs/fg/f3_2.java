// Stand-in for OkHttp's MediaType (R8 name f3_2): j = parse a media type.
package fg;

import okhttp3.MediaType;

public final class f3_2 {
    public final MediaType type;

    public f3_2(MediaType type) {
        this.type = type;
    }

    public static f3_2 j(String value) {
        return new f3_2(MediaType.get(value));
    }
}
