/*
 * Callback contract that receives a PartnerInfo through onUpdate.
 */
package clientinfo;

import partner.PartnerInfo;

public interface ClientStore {
    void onUpdate(PartnerInfo partnerInfo);
}
