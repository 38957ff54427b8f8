// Stand-in for the HarmonyOS stage adapter ohos.stage.ability.adapter, which is not served: off HarmonyOS there is nothing to set up.
package ohos.stage.ability.adapter;

import android.app.Application;

public class StageApplicationDelegate {
    public void initApplication(Application application) {
    }
}
