// Stand-in for OkHttp's RequestBody factory (R8 name e5_2): c = a body from text.
package fg;

import ji.d_2;
import okhttp3.RequestBody;

public final class e5_2 {
    public static d_2 c(String text, f3_2 type) {
        return new d_2(RequestBody.create(text, type.type));
    }
}
