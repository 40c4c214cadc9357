/*
 * Enumerates actions, each holding an int place that runs 0 to 15 in declaration order, so place
 * equals ordinal().
 */
package alarm.types;

public enum EventAction {
    BROADCAST(0), ALARM_12_O_CLOCK(1), WIZARD(2), RESET(3), ACTIVE_DEACTIVE_AZAN(4), CHANGE_OFOGH(5),
    UPDATE(6), RESTORE(7), ADD_EVENT_NOTE(8), DELETE_REMIND(9), UPDATE_TABLE(10), RECEIVE_POPUP(11),
    ADD_UPDATE_COUNT_DOWN_TIMER(12), BASE_ACTIVITY(13), CHANGE_TIME_ZONE_CONFIG(14), EXACT_ALARM_PERMISSION_GRANTED(15);

    public int place;

    EventAction(int place) {
        this.place = place;
    }

}
