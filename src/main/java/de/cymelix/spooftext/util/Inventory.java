package de.cymelix.spooftext.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The products the Play Store offers from those asked for, in the store's order.
 */
public class Inventory {
    final List<SkuDetails> skuDetails = new ArrayList<SkuDetails>();

    public List<SkuDetails> getAllSkuDetails() {
        return skuDetails;
    }
}
