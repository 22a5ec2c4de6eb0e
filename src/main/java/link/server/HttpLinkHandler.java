/*
 * Handles one OkHttp request for the server activity in two roles. As an Authenticator it answers
 * proxy challenges with Basic credentials, and as a Callback it turns the response into VideoLink
 * entries. The mode given at construction picks the credentials, the parser and the failure code.
 * Mode 0 hands the raw body to a MessageTask, modes 1 and 2 scrape {file:"…",label:"…"} pairs from
 * script text, and any other mode reads a JSON array of url/value objects. Parsed links are
 * appended to activity.links, and Server_Activity_RO.refreshList is called after each one.
 */
package link.server;

import android.app.Activity;
import android.util.Log;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

import dispatch.CallbackTask;

import app.callbacks.LogUtil;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;

import messaging.MessageTask;

import model.VideoLink;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HttpLinkHandler implements Authenticator, Callback {
    /**
     * Compared as 0, 1, 2 and anything else, in authenticate, onFailure and onResponse alike.
     */
    public final int mode;
    public final Server_Activity_RO activity;

    public HttpLinkHandler(Server_Activity_RO activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public Request authenticate(Route route, Response response) {
        Request request = response.request();

        // Only mode 1 sends the backup proxy account; modes 0, 2 and every other value use
        // proxyUser and proxyPassword. Credentials.basic encodes user:password as a Basic header
        // value, and OkHttp retries with the rebuilt request.
        if (mode != 1) {
            Request.Builder newHeaders = LogUtil.withHeader(request, request, "Proxy-Authorization", Credentials.basic(activity.proxyUser, activity.proxyPassword));
            return newHeaders.build();
        }
        Request.Builder newHeaders = LogUtil.withHeader(request, request, "Proxy-Authorization", Credentials.basic(activity.backupProxyUser, activity.backupProxyPassword));
        return newHeaders.build();
    }
    @Override
    public void onFailure(Call call, IOException e) {
        Activity activity = this.activity;

        // Failure codes 23 to 26 follow modes 0, 1, 2 and the default. onResponse reuses 23 and 26
        // when reading or parsing fails, so the UI reacts the same way to a network error and a
        // bad body. runOnUiThread is needed because OkHttp calls this off the main thread.
        switch (mode) {
            case 0: {
                activity.runOnUiThread(new CallbackTask(this, 23));
                break;
            }
            case 1: {
                activity.runOnUiThread(new CallbackTask(this, 24));
                break;
            }
            case 2: {
                activity.runOnUiThread(new CallbackTask(this, 25));
                break;
            }
            default: {
                activity.runOnUiThread(new CallbackTask(this, 26));
                break;
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        boolean isSuccessful = response.isSuccessful();
        String jsonString;

        switch (mode) {
            case 0: {
                // A response outside the 200–299 range is dropped in every mode, with no UI
                // callback.
                if (isSuccessful) {
                    try {
                        jsonString = body.string();
                        // The body is read here, off the UI thread. Only the finished string is
                        // handed to MessageTask with code 17.
                        activity.runOnUiThread(new MessageTask(this, jsonString, 17));
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.runOnUiThread(new CallbackTask(this, 23));
                    }
                }
                break;
            }
            case 1: {
                if (isSuccessful) {
                    try {
                        String responseBody = body.string();

                        try {
                            Matcher matcher = Pattern.compile("\\{file:\"([^\"]+)\",label:\"([^\"]+)\"").matcher(responseBody);

                            // Manually construct the JSON array string
                            StringBuilder jsonArrayBuilder = new StringBuilder();
                            jsonArrayBuilder.append("["); // Start JSON array

                            // first suppresses the comma before the first object. Two matches give
                            // [{...},{...}], and no match gives [], which parses to an empty array
                            // and adds nothing.
                            boolean first = true;
                            while (matcher.find()) {
                                if (!first) {
                                    jsonArrayBuilder.append(","); // Add comma between JSON objects
                                }
                                String file = matcher.group(1);  // Extract file value
                                String label = matcher.group(2); // Extract label value

                                // Construct JSON object
                                jsonArrayBuilder.append("{\"file\":\"").append(file).append("\",\"label\":\"").append(label).append("\"}");
                                first = false;
                            }

                            jsonArrayBuilder.append("]"); // End JSON array
                            String jsonArrayString = jsonArrayBuilder.toString();

                            JSONArray jArray = new JSONArray(jsonArrayString);

                            for (int i = 0; i < jArray.length(); i++) {
                                JSONObject jsonObject = jArray.getJSONObject(i);

                                String link22 = jsonObject.getString("file");
                                // Get the label and replace 'auto' with 'تلقائية'
                                String quality = "جودة " + jsonObject.getString("label").replaceFirst("auto", "تلقائية ");

                                Log.d("Link22", link22);
                                Log.d("Quality22", quality);

                                // Here the stream URL is also the sixth VideoLink argument and the
                                // seventh is empty, unlike the page URL and referer that
                                // ServerLinkCallback passes.
                                activity.links.add(new VideoLink(link22, quality, activity.title, activity.poster, activity.category, link22, ""));

                                // The list is refreshed after each added link, not once at the
                                // end.
                                Server_Activity_RO.refreshList(activity);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse error is only logged. Links added before it stay in the
                            // list, and no failure code is posted.
                            Log.e("FaselSecond", "JSON parse error: " + e.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 2: {
                if (isSuccessful) {
                    try {
                        String responseBody = body.string();
                        String[] parts = responseBody.split("\\{file:\"");

                        for (int i = 1; i < parts.length; i++) {
                            String part = parts[i];

                            int fileEnd = part.indexOf("\"");
                            // A part with no closing quote or no label is skipped, and the loop
                            // goes on with the next part.
                            if (fileEnd != -1) {
                                String fileUrl = part.substring(0, fileEnd);

                                int labelStart = part.indexOf("label:\"");
                                if (labelStart != -1) {
                                    labelStart += 7; // Length of "label:\""
                                    String remainingText = part.substring(labelStart);
                                    int labelEnd = remainingText.indexOf("\"");

                                    if (labelEnd != -1) {
                                        String rawLabel = remainingText.substring(0, labelEnd);
                                        // Unlike mode 1, replace swaps every occurrence of auto
                                        // and adds no trailing space.
                                        String label = "جودة " + rawLabel.replace("auto", "تلقائية");

                                        activity.links.add(new VideoLink(fileUrl, label, activity.title, activity.poster, activity.category, fileUrl, ""));

                                        Log.d("Link33", fileUrl);
                                        Log.d("Quality33", label);

                                        Server_Activity_RO.refreshList(activity);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                if (isSuccessful) {
                    try {
                        String responseBody = body.string();

                        try {
                            // The body itself must be a JSON array of objects with url and value
                            // keys. A missing key throws JSONException part way through, and links
                            // added before it stay.
                            JSONArray jArray = new JSONArray(responseBody);

                            for (int i = 0; i < jArray.length(); i++) {
                                JSONObject jsonObject = jArray.getJSONObject(i);

                                String link = jsonObject.getString("url");
                                String quality = "جودة " + jsonObject.getString("value").replaceFirst("auto", "تلقائية ");

                                Log.d("Link", link);
                                Log.d("Quality", quality);

                                activity.links.add(new VideoLink(link, quality, activity.title, activity.poster, activity.category, link, ""));
                                Server_Activity_RO.refreshList(activity);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed body posts code 26, the same code onFailure posts for
                            // this mode.
                            activity.runOnUiThread(new CallbackTask(this, 26));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }
}
