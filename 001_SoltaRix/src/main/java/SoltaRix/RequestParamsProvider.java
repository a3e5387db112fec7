package SoltaRix;

import java.util.Map;

public interface RequestParamsProvider {
    /**
     * Returns extra string parameters derived from the given request info.
     */
    Map<? extends String, ? extends String> buildParams(RequestInfo info);
}
