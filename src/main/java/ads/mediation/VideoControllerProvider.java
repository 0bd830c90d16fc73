/*
 * Single-method interface that returns a p2_2 value on request.
 */
package ads.mediation;

import s3.p2_2;

public interface VideoControllerProvider {
    p2_2 getVideoController();
}
