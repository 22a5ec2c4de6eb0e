// Stand-in for OkHttpClient.Builder (R8 name c0_2), handing on to the real OkHttp.
package ii;

import okhttp3.OkHttpClient;

public final class c0_2 {
    public final OkHttpClient.Builder builder = d0_2.base.newBuilder();

    public c0_2 proxyAuthenticator(b_2 authenticator) {
        builder.proxyAuthenticator((route, response) -> {
            g0_2 retry = authenticator.h(new j0_2(response));
            return retry == null ? null : retry.request;
        });
        return this;
    }
}
