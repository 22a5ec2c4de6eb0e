// Stand-in for OkHttp's Request (R8 name g0_2): built from a request builder.
package ii;

import okhttp3.Request;

public final class g0_2 {
    public final Request request;

    public g0_2(f0_2 builder) {
        request = builder.builder.build();
    }
}
