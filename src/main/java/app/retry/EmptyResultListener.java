/*
 * ClientStore whose onUpdate discards every PartnerInfo it receives.
 */
package app.retry;

import clientinfo.ClientStore;

import partner.PartnerInfo;

public final class EmptyResultListener implements ClientStore {
    @Override
    public void onUpdate(PartnerInfo partnerInfo) {
        // empty
    }
}
