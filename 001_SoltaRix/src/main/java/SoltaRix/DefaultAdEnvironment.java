package SoltaRix;

import com.sdk.ad.base.interfaces.IAdEnvironment;

/**
 * The environment AdSdkFacade uses when the integrator sets none: ads offer their dislike choice.
 */
public class DefaultAdEnvironment implements IAdEnvironment {
    @Override
    public boolean supportAdDislike() {
        return true;
    }
}
