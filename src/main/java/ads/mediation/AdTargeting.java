/*
 * Deprecated interface that exposes an ad request's targeting values through getters only; three
 * of its six getters are deprecated as well.
 */
package ads.mediation;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface AdTargeting {
    int getAge();

    @Deprecated
    boolean isDesignedForFamilies();

    @Deprecated
    Date getBirthday();

    @Deprecated
    int getGender();

    Set<String> getKeywords();

    boolean isTesting();
}
