/*
 * Relays dispatcher callbacks to an AdEventHost. Events go to handleEvent, and each state change
 * overwrites the host's public state field, so the host keeps only the latest state.
 */
package SoltaRix;

import sdk.core.internal.base.dispatch.EventDispatcher;
import sdk.core.internal.base.dispatch.StateInfo;
import sdk.core.internal.base.model.EventInfo;

public class ForwardingListener implements EventDispatcher.Listener
{
    public final AdEventHost target;
    
    public ForwardingListener(final AdEventHost target) {
        this.target = target;
    }
    
    @Override
    public void onEvent(final EventInfo event) {
        this.target.handleEvent(event);
    }
    
    @Override
    public void onStateChanged(final StateInfo stateInfo) {
        this.target.state = stateInfo.state;
    }
}
