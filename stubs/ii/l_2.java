// Stand-in for OkHttp's Callback (R8 name l_2).
package ii;

import java.io.IOException;

public interface l_2 {
    void onFailure(k_2 call, IOException e);

    void onResponse(k_2 call, j0_2 response) throws IOException;
}
