package taskeyd;

/**
 * One row of an Eid/travel checklist: a topic (TaskEydTBL) or one of its tasks (SubTaskTbl), with
 * the id of the reminder event set for it.
 */
public final class TaskEydItem {
    public int type;
    public String title;
    public int idSub;
    public int sid;
    public boolean done;
    public long eventId;
}
