/*
 * Callbacks that receive a Context with a ModelRegistry or an EngineBuilder.
 */
package SoltaRix;

import android.content.Context;

public interface InitCallbackRegistry {

    void attachRegistry(Context c, ModelRegistry registry);

    void attachBuilder(Context c, EngineBuilder builder);

}
