/*
 * Represents one notice entry whose NoticeType says which fields are filled. DATE carries only a
 * date, and INFO carries a play record with or without a date. The type-only constructor leaves
 * both null, as for NO_ACTIVE_AZAN.
 */
package valnonix;

import app.calendar.date.StructDate;

public class AzanNotice {

    public enum NoticeType {
        DATE(0),
        INFO(1),
        NO_ACTIVE_AZAN(2);

        /**
         * Each type stores a fixed integer code, 0 to 2 in declaration order, which getType
         * returns.
         */
        NoticeType(int val) {
            type = val;
        }

        public int type;

        public int getType() {
            return type;
        }
    }

    public AzanPlayRecord info;
    public StructDate date;
    public NoticeType type;

    public AzanNotice(NoticeType type) {
        this.type = type;
    }

    public AzanNotice(StructDate date) {
        this.date = date;
        this.type = NoticeType.DATE;
    }

    public AzanNotice(AzanPlayRecord info, StructDate date) {
        this.info = info;
        this.type = NoticeType.INFO;
        this.date = date;
    }

    public AzanNotice(AzanPlayRecord info) {
        this.info = info;
        this.type = NoticeType.INFO;
    }
}
