/*
 * Records one azan playback: its id, timestamp and delay, a display name looked up from
 * AlarmEvent, and a PlayStatus worked out from when it played.
 */
package valnonix;

import alarm.types.AlarmEvent;

import com.prilavel.badesaba.play.R;

public class AzanPlayRecord {
    public enum PlayStatus {
        /**
         * Each status pairs the drawable and the string resource ids used to show it.
         */
        ON_TIME(R.drawable.ic_tick_circle, R.string.playInTime),
        WITH_DELAY(R.drawable.ic_info_circle, R.string.playWithDelay),
        NOT_PLAY(R.drawable.ic_close_circle, R.string.didNotPlay);

        PlayStatus(int icon, int txtId) {
            iconId = icon;
            nameId = txtId;
        }

        public int iconId;
        public int nameId;
    }

    public int azanId;
    public long timeMillis;
    public int delay;
    public PlayStatus status;
    /**
     * The azan's name: the string of the AlarmEvent with this id, 0 for an id without one.
     */
    public int name;

    public AzanPlayRecord(int id, int delay, int playTime, long timeMillis, int maxTime) {
        this.azanId = id;
        // Every event is checked, so if several share the id, the last match's name is kept.
        for (AlarmEvent event : AlarmEvent.values())
            if (event.eventId == id)
                name = event.eventName;
        this.timeMillis = timeMillis;
        this.delay = delay;
        // playTime -1 means it never played. Otherwise it counts as on time up to and including
        // maxTime, so playTime 60 with maxTime 60 is ON_TIME and 61 is WITH_DELAY. delay is stored
        // but takes no part in this choice.
        if (playTime == -1)
            status = PlayStatus.NOT_PLAY;
        else if (playTime <= maxTime)
            status = PlayStatus.ON_TIME;
        else
            status = PlayStatus.WITH_DELAY;
    }
}
