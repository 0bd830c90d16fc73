/*
 * Extends AdTargeting with ad size, an untyped extras map, native options, and child-directed and
 * muted flags.
 */
package ads.mediation;

import java.util.Map;

@Deprecated
public interface ExtendedAdTargeting extends AdTargeting {
    z3.b_2 getAdSize();

    Map getExtras();

    @Deprecated
    o3.e_2 getNativeOptions();

    boolean isChildDirected();

    boolean isMuted();
}
