// Stand-in for OkHttp's Credentials (R8 name l_2): a = basic credentials.
package ze;

import okhttp3.Credentials;

public final class l_2 {
    public static String a(String user, String password) {
        return Credentials.basic(user, password);
    }
}
