package powersaving3;

import coroutines.ApiResponse;

import reactive.ObservableStream;

import app.model.remote.PermissionWizardState;

public interface PowerSavingConfigSource {
    /**
     * portal and version are passed through to the config request unchanged.
     */
    ObservableStream<ApiResponse<PermissionWizardState>> fetchConfig(String portal, String version);
}
