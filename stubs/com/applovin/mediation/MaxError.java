// Stand-in for AppLovin MAX (applovin-sdk; the real one contacts AppLovin hosts): every load fails with "no fill".
package com.applovin.mediation;

public interface MaxError {
}
