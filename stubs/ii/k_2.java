// Stand-in for OkHttp's Call (R8 name k_2); e(callback) = enqueue.
package ii;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class k_2 {
    public final Call call;

    public k_2(Call call) {
        this.call = call;
    }

    public void e(l_2 callback) {
        k_2 self = this;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.onFailure(self, e);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                try (Response closing = response) {
                    callback.onResponse(self, new j0_2(closing));
                }
            }
        });
    }
}
