// Stand-in for OkHttpClient (R8 name d0_2), handing on to the real OkHttp; a(request) = new call.
// Every client is derived from `base`, the one setting that a run or test may point elsewhere.
package ii;

import okhttp3.OkHttpClient;

public final class d0_2 {
    public static OkHttpClient base = new OkHttpClient();
    public final OkHttpClient client;

    public d0_2() {
        client = base;
    }

    public d0_2(c0_2 config) {
        client = config.builder.build();
    }

    public k_2 a(g0_2 request) {
        return new k_2(client.newCall(request.request));
    }
}
