/*
 * Generic callback whose one method receives an error value when an ad load fails.
 */
package ads.mediation;

public interface AdLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onAdError(l3.a_2 adError);
}
