// Stand-in for OkHttp's Response (R8 name j0_2): b = request, i = body, r = successful.
package ii;

import okhttp3.Response;

public final class j0_2 {
    public final g0_2 b;
    public final k0_2 i;
    public final boolean r;

    public j0_2(Response response) {
        b = new g0_2(new f0_2(response.request().newBuilder()));
        i = new k0_2(response.body());
        r = response.isSuccessful();
    }
}
