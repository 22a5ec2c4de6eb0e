// Stand-in for OkHttp's RequestBody (R8 name d_2).
package ji;

import okhttp3.RequestBody;

public final class d_2 {
    public final RequestBody body;

    public d_2(RequestBody body) {
        this.body = body;
    }
}
