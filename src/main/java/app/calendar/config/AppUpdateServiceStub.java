/*
 * Abstract server-side base for the update service that passes a null descriptor to
 * InternalSubchannel and exposes a zero DEFAULT_FLAGS constant.
 */
package app.calendar.config;

public abstract class AppUpdateServiceStub extends InternalSubchannel implements AppUpdateService {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AppUpdateServiceStub() {
        super(null);
    }
}
