package app.shortvideo.module.drama.data;

import java.util.List;

import com.zenvovia.app.core.data.model.vip.VipProduct;

/** The membership products of ellatia/recharge-index. */
public class PackageListResponse {
    public List<VipProduct> packages;
}
