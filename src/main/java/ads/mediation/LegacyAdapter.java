/*
 * Final subclass of l3.w_2 that declares no members of its own.
 */
package ads.mediation;

@Deprecated
public final class LegacyAdapter extends l3.w_2 {
}
