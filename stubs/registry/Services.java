/* Stand-in for the ads SDK's service registry: only the instance and its utils. */
package registry;

import debug.Utils;

public class Services {
    public static Services INSTANCE;
    public Utils utils;
}
