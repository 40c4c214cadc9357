/*
 * Abstract server-side base for the asset-module service that passes a null descriptor to
 * InternalSubchannel and exposes a zero DEFAULT_FLAGS constant.
 */
package app.calendar.config;

public abstract class AssetModuleServiceStub extends InternalSubchannel implements AssetModuleService {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AssetModuleServiceStub() {
        super(null);
    }
}
