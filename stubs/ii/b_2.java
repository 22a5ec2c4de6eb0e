// Stand-in for OkHttp's Authenticator (R8 name b_2): h(response) = the request to retry with.
package ii;

public interface b_2 {
    g0_2 h(j0_2 response);
}
