package video.links;

import app.model.core.DataSet;
import app.model.core.TextPair;
import app.video.ErrorHandler;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;

import network.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes the real link (label) and qualities (items) into links[position], then reports through callback. callback must
 * be an ErrorHandler, or the casts in the handlers throw.
 */
public final class VideoLinkLoader implements ResponseCallback {

    public LoadCallback callback;
    public int position;
    public List<DataSet> links;

    public VideoLinkLoader(int position, List<DataSet> links, LoadCallback callback) {
        this.callback = callback;
        this.links = links;
        this.position = position;
        // A null entry at position fails here, and an out-of-range position throws
        // IndexOutOfBoundsException.
        Objects.requireNonNull(links.get(position));

        byte[] keyBytes = "KEY_PLACEHOLDER".getBytes();
        byte[] inArray = "SALT_PLACEHOLDER".getBytes();

        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            messageDigest = null;
        }

        byte[] byteData = "TOKEN_INPUT_PLACEHOLDER_000000000000".getBytes();

        // Exactly 36 bytes are digested, so the input must be at least that long.
        messageDigest.update(byteData, 0, 36);

        byte[] digest = messageDigest.digest();
        // The hex token is built here but not used afterwards.
        String token = "";
        for (int i = 0; i < digest.length; i++) {
            // Masking maps each byte to 0..255, and padding keeps two hex characters per byte;
            // 0x0A becomes "0a".
            int value = digest[i] & 0xFF;
            if (value <= 15) {
                token += "0";
            }
            token += Integer.toHexString(value);
        }
    }

    @Override
    public final void onSuccess(Object response, int requestId, String returnData) {
        boolean success = true;
        try {
            JSONObject jSonObj = new JSONObject((String) response);
            jSonObj = jSonObj.getJSONObject("videoadvanceinfo");
            // The real link is written before the qualities are parsed, so it stays set even if a later
            // step throws.
            links.get(position).label = jSonObj.getString("file_link");

            // A JSON null reads back as the text "null", which marks an absent list. Existing
            // qualities are kept in that case.
            if (!jSonObj.getString("file_link_all").equals("null")) {
                links.get(position).items.clear();
                JSONArray jSonArray = jSonObj.getJSONArray("file_link_all");
                for (int index = 0; index < jSonArray.length(); index++) {
                    JSONObject insideObj = jSonArray.getJSONObject(index);
                    TextPair tuple2 = new TextPair();
                    tuple2.key = insideObj.getString("profile");
                    if (!String.valueOf(insideObj.get("urls")).equals("null")) {
                        JSONArray arrayInsideObj = insideObj.getJSONArray("urls");

                        // An empty urls array leaves url unset, but the quality entry is still
                        // added.
                        if (arrayInsideObj.length() != 0) {
                            tuple2.value = arrayInsideObj.getString(0);
                        }
                    }
                    links.get(position).items.add(tuple2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }

        // The URL is read back through handler.view.videoList rather than links, so both must
        // hold the same entry at position.
        if (success) {
            ErrorHandler handler = (ErrorHandler) callback;
            String realUrl = handler.view.videoList.get(position).label;
            handler.view.setVideoSource(realUrl);
        } else {
            ((ErrorHandler) callback).onNetworkError();
        }
    }

    /**
     * Every request error is reported as a network error, and the arguments are ignored.
     */
    @Override
    public final void onError(List responseError, int requestId, String returnData) {
        ((ErrorHandler) callback).onNetworkError();
    }

    public interface LoadCallback {
        void onNetworkError();
    }
}
