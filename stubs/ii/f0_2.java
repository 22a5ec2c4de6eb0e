// Stand-in for OkHttp's Request.Builder (R8 name f0_2): a = add header, e = url, d = method and body.
package ii;

import okhttp3.Request;

public final class f0_2 {
    public final Request.Builder builder;

    public f0_2() {
        this(new Request.Builder());
    }

    public f0_2(Request.Builder builder) {
        this.builder = builder;
    }

    public f0_2 a(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    public f0_2 e(String url) {
        builder.url(url);
        return this;
    }

    public f0_2 d(String method, ji.d_2 body) {
        builder.method(method, body.body);
        return this;
    }
}
