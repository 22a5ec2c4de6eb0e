/*
 * Receives the results of many host-specific link extractors and turns each one into VideoLink
 * entries in the server activity's list. One instance implements every listener interface. In each
 * callback, the mode decides which short server label is attached, which log tag is used and how
 * the payload is read. The same mode number can stand for different hosts in different callbacks.
 * Each added link carries the activity's title, poster and category plus this instance's pageUrl
 * and referer, and is followed by Server_Activity_RO.refreshList. onServerIdsFound instead posts
 * one AJAX request per server id, answered through ServerLinkRequestCallback.
 */
package link.server;

import android.app.Activity;
import android.util.Log;

import alerts.ErrorTask;

import callback.ResultListener;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

import dispatch.CallbackTask;

import extractor.AlbrqListener;
import extractor.ArabVeturkListener;
import extractor.BgwpListener;
import extractor.BitchuteListener;
import extractor.DarkiboxListener;
import extractor.EgyBestListener;
import extractor.Film77Listener;
import extractor.GoodStreamListener;
import extractor.Hd1Listener;
import extractor.LabeledLink;
import extractor.LinkSourceListener;
import extractor.MirvadListener;
import extractor.MwdyListener;
import extractor.SendNowListener;
import extractor.ShofhaListener;
import extractor.Ups2upListener;
import extractor.VadbamListener;
import extractor.VidkerListener;
import extractor.VidrobaListener;
import extractor.Vidsp2Listener;
import extractor.YourUploadListener;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import messaging.MessageTask;

import model.VideoLink;

import loader.LoadResult;

import text.Strings;

import util.LinkLogger;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServerLinkCallback implements Ups2upListener, ResultListener, VadbamListener, VidrobaListener, AlbrqListener, ArabVeturkListener, DarkiboxListener, GoodStreamListener, EgyBestListener, YourUploadListener, BitchuteListener, LinkSourceListener, MwdyListener, MirvadListener, Vidsp2Listener, VidkerListener, BgwpListener, ShofhaListener, Hd1Listener, Film77Listener, SendNowListener {
    public final int mode;
    public final Server_Activity_RO activity;
    /**
     * Page the extractor ran against. It is stored in every VideoLink and is the base of the AJAX
     * URLs built in onServerIdsFound.
     */
    public final String pageUrl;
    /**
     * Passed unchanged to each VideoLink and to ServerLinkRequestCallback.
     */
    public final String referer;

    public ServerLinkCallback(Server_Activity_RO activity, String pageUrl, String referer, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.pageUrl = pageUrl;
        this.referer = referer;
    }
    @Override
    public void onLinksParsed(ArrayList links) {
        // Modes not listed fall into default and get the VD label. Except in mode 4, elements are
        // cast to String, so an extractor that delivers another element type here throws
        // ClassCastException at the first element.
        switch (this.mode) {
            default: {
                for (String link : (ArrayList<String>) links) {
                    Log.d("processVidroba", link);
                    activity.links.add(new VideoLink(link, "سيرفر : VD", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                    Server_Activity_RO.refreshList(activity);
                }
                return;
            }
            case 23: {
                for (String link : (ArrayList<String>) links) {
                    Log.d("processBgwp", link);
                    activity.links.add(new VideoLink(link, "سيرفر : BW", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                    Server_Activity_RO.refreshList(activity);
                }
                return;
            }
            case 26: {
                for (String link : (ArrayList<String>) links) {
                    Log.d("processShofha", link);
                    activity.links.add(new VideoLink(link, "سيرفر : SH", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                    Server_Activity_RO.refreshList(activity);
                }
                return;
            }
            case 11: {
                for (String link : (ArrayList<String>) links) {
                    Log.d("processYourUpload : ", link);
                    // Links containing novideo are not added, but the list is still refreshed for
                    // each of them.
                    if (!link.contains("novideo")) {
                        activity.links.add(new VideoLink(link, "سيرفر : YP", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                    }
                    Server_Activity_RO.refreshList(activity);
                }
                return;
            }
            case 10: {
                for (String link : (ArrayList<String>) links) {
                    Log.d("processEgyBestVid", link);
                    activity.links.add(new VideoLink(link, "سيرفر : EG", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                    Server_Activity_RO.refreshList(activity);
                }
                return;
            }
            case 19: {
                for (String link : (ArrayList<String>) links) {
                    Log.d("processVidsp2", link);
                    activity.links.add(new VideoLink(link, "سيرفر : SD", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                    Server_Activity_RO.refreshList(activity);
                }
                return;
            }
            case 15: {
                for (String link : (ArrayList<String>) links) {
                    Log.d("processMwdy", link);
                    activity.links.add(new VideoLink(link, "سيرفر : DM", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                    Server_Activity_RO.refreshList(activity);
                }
                return;
            }
            case 17: {
                for (String link : (ArrayList<String>) links) {
                    Log.d("processMirvad", link);
                    activity.links.add(new VideoLink(link, "سيرفر : RM", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                    Server_Activity_RO.refreshList(activity);
                }
                return;
            }
            case 12: {
                for (String link : (ArrayList<String>) links) {
                    Log.d("processBitchute", link);
                    activity.links.add(new VideoLink(link, "سيرفر : BH", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                    Server_Activity_RO.refreshList(activity);
                }
                return;
            }
            case 5: {
                for (String link : (ArrayList<String>) links) {
                    Log.d("processDarkibox", link);
                    activity.links.add(new VideoLink(link, "سيرفر : DK", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                    Server_Activity_RO.refreshList(activity);
                }
                return;
            }
            case 4: {
                // In mode 4 the list holds LabeledLink objects, not strings.
                for (LabeledLink arabLink : (ArrayList<LabeledLink>) links) {
                    String link = arabLink.url;
                    String quality = arabLink.label;
                    Log.d("processArabVertuk", "URL: " + link + " | Label: " + quality); // Log the URL and label for debugging
                    // A non-empty label becomes the label followed by a fixed Arabic suffix, so
                    // 720 becomes 720 plus the suffix. A null or empty label falls back to the BV
                    // server label.
                    String qualityLabel = (quality != null && !quality.isEmpty()) ? (quality + " جودة") : "سيرفر : BV";
                    activity.links.add(new VideoLink(link, qualityLabel, activity.title, activity.poster, activity.category, pageUrl, this.referer));
                    Server_Activity_RO.refreshList(activity);
                }
                return;
            }
            case 22: {
                for (String link : (ArrayList<String>) links) {
                    Log.d("processVidker", link);
                    activity.links.add(new VideoLink(link, "سيرفر : KV", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                    Server_Activity_RO.refreshList(activity);
                }
                return;
            }
        }
    }

    @Override
    public void onResult(LoadResult adblockResult) {

    }

    @Override
    public void onError(String error) {
        // Only mode 21 and the final else branch reach the UI; modes 13, 14 and 20 just log. Mode
        // 21 passes the error text to MessageTask with code 14. The final branch posts ErrorTask
        // code 11 without the text.
        if (mode == 13) {
            LinkLogger.logValue("Error: ", error, "SendNow");
        } else if (mode == 14) {
            Log.e("DailyMotion Error", error);
        } else if (mode == 20) {
            Log.e("MediafireError", error);
        } else {
            if (mode == 21) {
                Activity activity = this.activity;
                activity.runOnUiThread(new MessageTask(this, error, 14));
            } else {
                Log.e("VK", error);
                Activity activity = this.activity;
                activity.runOnUiThread(new ErrorTask(this, 11));
            }
        }
    }

    @Override
    public void onVoesxLink(String url) {
        // Mode is ignored: every call adds the URL under the SV label.
        Log.d("processVoesx", url);
        activity.links.add(new VideoLink(url, "سيرفر : SV", activity.title, activity.poster, activity.category, pageUrl, this.referer));
        Server_Activity_RO.refreshList(activity);
    }
    @Override
    public void onEntriesFound(ArrayList entries) {
        switch (this.mode) {
            // Mode 14 receives plain URL strings. All are logged, only the first is added, and an
            // empty list adds nothing.
            case 14: {
                for (String url : (ArrayList<String>) entries) {
                    Log.d("DailyMotion URL", url);
                }
                // For DailyMotion, get just the first URL from the ArrayList
                if (!entries.isEmpty()) {
                    String link = (String) entries.get(0);
                    String quality = "سيرفر : DA";
                    Log.d("processDailymotion", link);
                    activity.links.add(new VideoLink(link, quality, activity.title, activity.poster, activity.category, pageUrl, this.referer));
                    Server_Activity_RO.refreshList(activity);
                }
                break;
            }
            default: {
                // Other modes receive Map.Entry pairs of player name to URL. Only the digits of
                // the name are kept: Player 1080 becomes 1080, giving the Arabic prefix plus
                // 1080p. A name with no digits leaves only p.
                for (Map.Entry entry : (ArrayList<Map.Entry>) entries) {
                    String playerName = (String) entry.getKey();
                    String link = (String) entry.getValue();
                    String quality = "جودة " + playerName.replaceAll("\\D+", "") + "p";
                    activity.links.add(new VideoLink(link, quality, activity.title, activity.poster, activity.category, pageUrl, this.referer));
                }
                // Here the list is refreshed once after the whole batch, not after each link.
                Server_Activity_RO.refreshList(activity);
                break;
            }
        }
    }
    @Override
    public void onSendLink(String url, String quality) {
        // Every call adds the URL under the SE label, whatever the mode or the quality argument.
        Log.d("processSend", url);
        activity.links.add(new VideoLink(url, "سيرفر :  SE", activity.title, activity.poster, activity.category, pageUrl, this.referer));
        Server_Activity_RO.refreshList(activity);
    }

    @Override
    public void onFileUrlExtracted(String fileUrl) {
        // The mode numbers here differ from those in onLinksParsed. 0 is US, 1 is BR, 3 is BV, 9
        // is EG, 6 and 16 are both DM, 18 is RM, 25 is CN, 27 is MF, and any other mode is VD.
        switch (this.mode) {
            case 0: {
                LinkLogger.logValue("Extracted File URL Ups2up: ", fileUrl, "Ups2up Eval");
                activity.links.add(new VideoLink(fileUrl, "سيرفر : US", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                Server_Activity_RO.refreshList(activity);
                break;
            }
            case 1: {
                LinkLogger.logValue("Extracted File URL Albrq: ", fileUrl, "Albrq Eval");
                activity.links.add(new VideoLink(fileUrl, "سيرفر : BR", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                Server_Activity_RO.refreshList(activity);
                break;
            }
            case 3: {
                LinkLogger.logValue("Extracted File URL ArabVeturk: ", fileUrl, "ArabVeturk Eval");
                activity.links.add(new VideoLink(fileUrl, "سيرفر : BV", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                Server_Activity_RO.refreshList(activity);
                break;
            }
            case 9: {
                LinkLogger.logValue("Extracted File URL EgyBestVid: ", fileUrl, "EgyBestVid Eval");
                activity.links.add(new VideoLink(fileUrl, "سيرفر : EG", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                Server_Activity_RO.refreshList(activity);
                break;
            }
            case 6: {
                LinkLogger.logValue("Extracted File URL MWDY: ", fileUrl, "processMwdy");
                activity.links.add(new VideoLink(fileUrl, "سيرفر : DM", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                Server_Activity_RO.refreshList(activity);
                break;
            }
            case 16: {
                LinkLogger.logValue("Extracted File URL MWDY: ", fileUrl, "processMwdy");
                activity.links.add(new VideoLink(fileUrl, "سيرفر : DM", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                Server_Activity_RO.refreshList(activity);
                break;
            }
            case 18: {
                LinkLogger.logValue("Extracted File URL MIRVADEVAL: ", fileUrl, "processMirvad");
                activity.links.add(new VideoLink(fileUrl, "سيرفر : RM", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                Server_Activity_RO.refreshList(activity);
                break;
            }
            case 25: {
                LinkLogger.logValue("Extracted File URL HD1EVal: ", fileUrl, "processHd1");
                activity.links.add(new VideoLink(fileUrl, "سيرفر : CN", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                Server_Activity_RO.refreshList(activity);
                break;
            }
  
            case 27: {
                LinkLogger.logValue("Extracted File URL Film77: ", fileUrl, "processFilm77");
                activity.links.add(new VideoLink(fileUrl, "سيرفر : MF", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                Server_Activity_RO.refreshList(activity);
                break;
            }
            default: {
                LinkLogger.logValue("Extracted File URL VidRobaEVal: ", fileUrl, "processVidroba");
                activity.links.add(new VideoLink(fileUrl, "سيرفر : VD", activity.title, activity.poster, activity.category, pageUrl, this.referer));
                Server_Activity_RO.refreshList(activity);
                break;
            }
        }
    }

    @Override
    public void onLinksAndLabels(ArrayList links, ArrayList labels) {
        switch (this.mode) {
            case 2: {
                // Mode 2 reads labels.get(i) directly, so labels must be at least as long as links
                // or an IndexOutOfBoundsException is thrown.
                for (int i = 0; i < links.size(); i++) {
                    String url = (String) links.get(i);
                    String label = (String) labels.get(i);
                    Log.d("processAlbrq", url);
                    activity.links.add(new VideoLink(url, label, activity.title, activity.poster, activity.category, pageUrl, this.referer));
                    Server_Activity_RO.refreshList(activity);
                }
                return;
            }

            default: {
                for (int i = 0; i < links.size(); i++) {
                    String link = (String) links.get(i);
                    // Other modes accept a shorter label list. With three links and one label, the
                    // second and third links get the GS label.
                    String decodedLabel = (i < labels.size()) ? ((String) labels.get(i)) : "سيرفر : GS";
                    Log.d("processGoodStream", link);
                    activity.links.add(new VideoLink(link, decodedLabel, activity.title, activity.poster, activity.category, pageUrl, this.referer));
                    Server_Activity_RO.refreshList(activity);
                }
                return;
            }
        }
    }

    @Override
    public void onMediafireLink(String decodedURL) {
        Log.d("DecodedURLMediaFire", decodedURL);
        activity.links.add(new VideoLink(decodedURL, "سيرفر : MR", activity.title, activity.poster, activity.category, pageUrl, this.referer));
        Server_Activity_RO.refreshList(activity);
    }

    @Override
    public void onFetchError() {
        String logTag;
        String message = "Failed to fetch video data";
        // This switch only picks the log tag and message. Modes 15 and 17 share one tag, and only
        // mode 4 uses the Arabic message.
        switch (this.mode) {
            case 2:  logTag = "ErrorAlbrq";           break;
            case 4:  logTag = "ErrorArabVerukHelper"; message = "فشل في جلب البيانات"; break;
            case 5:  logTag = "ErrorDarkibox";        break;
            case 8:  logTag = "ErrorGoodStream";      break;
            case 10: logTag = "Error EgyBest";        break;
            case 11: logTag = "ErrorYourUpload";      break;
            case 12: logTag = "ErrorBitchute";        break;
            case 15: logTag = "ErrorMirvad";          break;
            case 17: logTag = "ErrorMirvad";          break;
            case 19: logTag = "ErrorVidsp2";          break;
            case 23: logTag = "ErrorBgwpHelper";      break;
            case 26: logTag = "ErrorShofhaHelper";    break;
            default: logTag = "ErrorVidRoba";         break;
        }

        // Mode 22 is the only case that reaches the UI, posting CallbackTask code 21 instead of
        // logging. Every other mode only writes a debug log.
        switch (this.mode) {
            default:
                Log.d(logTag, message);
                break;

            case 22: {
                Activity activity = this.activity;
                activity.runOnUiThread(new CallbackTask(this, 21));
                break;
            }
        }
    }

    @Override
    public void onServerIdsFound(String pageUrl) {
        // The parameter holds page text to scan, not a URL. It shadows the field, so this.pageUrl
        // below is the address used for requests. Each match of id: "digits" starts its own
        // request; id: "42" posts {"server_link_id": "42"}.
        Matcher matcher = Pattern.compile("id:\\s*\"(\\d+)\"").matcher(pageUrl);

        while (matcher.find()) {
            String serverId = matcher.group(1);

            String originalUrl = this.pageUrl;
            int i = Server_Activity_RO.selectedPosition;
            // Starts as the full URL, so if parsing throws MalformedURLException, the whole
            // address is what gets trimmed by pathPrefix.
            String pathAndQuery = originalUrl;
            try {
                URL url = new URL(originalUrl);
                url.getHost();
                String path = url.getPath();
                String query = url.getQuery();

                // Path + (optional) Query
                pathAndQuery = (path == null) ? "" : path;
                if (query != null) {
                    pathAndQuery += "?" + query;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // Removing activity.pathPrefix leaves the piece placed between ajaxPath and
            // ajaxSuffix. The final URL is extractBaseUrl(this.pageUrl) + ajaxPath + relativePath
            // + ajaxSuffix.
            String relativePath = pathAndQuery.replace(activity.pathPrefix, "");
            StringBuilder sb = Strings.builderOf(activity.extractBaseUrl(originalUrl));
            sb.append(activity.ajaxPath);
            sb.append(relativePath);
            sb.append(activity.ajaxSuffix);
            String ajaxUrl = sb.toString();
            // A new OkHttpClient is created for each id found.
            OkHttpClient builder = new OkHttpClient();
            RequestBody requestBody = RequestBody.create("{ \"server_link_id\": \"" + serverId + "\" }", MediaType.get("application/json; charset=utf-8"));
            Request.Builder headers = new Request.Builder();
            headers.url(ajaxUrl);
            headers.method("POST", requestBody);
            // The request is sent asynchronously, so the loop does not wait for it.
            // ServerLinkRequestCallback in mode 0 handles the response with this instance's
            // referer.
            LinkLogger.newCall(headers, builder).enqueue(new ServerLinkRequestCallback(activity, this.referer, 0));

            Log.d("ServerItem", "ID: " + serverId);
        }
    }
}
