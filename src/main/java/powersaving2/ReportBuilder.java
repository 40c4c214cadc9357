package powersaving2;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.notification2.TypedData;
import app.payment.PlayStatusCollector;
import app.util.CryptoUtil;
import valnonix.AzanNotice;
import valnonix.AzanPlayRecord;

/**
 * Builds the adhan report that the report page sends to support: the azans of the loaded period
 * that did not play, as records gathered by PlayStatusCollector, sealed by CryptoUtil.buildToken.
 */
public final class ReportBuilder {
    public final Context context;
    public final PlayStatusCollector statusCollector;
    /**
     * The report page's loaded logs; set before SendLogsTask runs.
     */
    public List<AzanNotice> azanItems;

    public ReportBuilder(Context context, PlayStatusCollector statusCollector) {
        this.context = context;
        this.statusCollector = statusCollector;
    }

    public final class SendLogsTask implements Callable<TypedData> {
        @Override
        public TypedData call() {
            statusCollector.records = new ArrayList<>();
            if (azanItems != null) {
                for (AzanNotice notice : azanItems) {
                    if (notice.type == AzanNotice.NoticeType.INFO && notice.info != null
                            && notice.info.status == AzanPlayRecord.PlayStatus.NOT_PLAY) {
                        statusCollector.collect(notice, null);
                    }
                }
            }
            JsonObject report = new JsonObject();
            report.add("adhan", new Gson().toJsonTree(statusCollector.records));
            return CryptoUtil.buildToken(report.toString(), context, CryptoUtil.KeyType.HEADER);
        }
    }
}
