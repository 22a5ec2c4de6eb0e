// Stand-in for OkHttp's ResponseBody (R8 name k0_2): K() = the body as text.
package ii;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class k0_2 {
    public final ResponseBody body;

    public k0_2(ResponseBody body) {
        this.body = body;
    }

    public String K() throws IOException {
        return body.string();
    }
}
