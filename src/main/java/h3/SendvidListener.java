/*
 * One callback that gives a label first and a Sendvid URL second.
 */
package h3;

public interface SendvidListener {
    void onSendvidUrl(String label, String url);
}
