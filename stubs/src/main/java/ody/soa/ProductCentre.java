// Stand-in for the remote product centre: categories, brands, merchant products, prices, attributes, units and the
// purchase/sale/stock switches, answered from the products, categories and brands sections of the platform data file.
package ody.soa;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import ody.soa.product.request.BrandListBrandByPageRequest;
import ody.soa.product.request.CaculationUnitListMpCaculationUnitByParamRequest;
import ody.soa.product.request.CategoryListAllCategoryRequest;
import ody.soa.product.request.CategoryListChildrenCategoryRequest;
import ody.soa.product.request.CategoryListGrantCategoryByParamRequest;
import ody.soa.product.request.CategoryListRootCategoryRequest;
import ody.soa.product.request.ChaseSellStockManagementGetPurchaseSellStockManagementByParamRequest;
import ody.soa.product.request.ChaseSellStockManagementListPSSManagementByParamRequest;
import ody.soa.product.request.MerchantProductListMerchantProductByPageRequest;
import ody.soa.product.request.MerchantProductListMerchantProductPriceByChannelCodeRequest;
import ody.soa.product.request.MerchantProductListMpAttributesRequest;
import ody.soa.product.request.model.ChaseSellStockManagementListPSSManagementByParamDTO;
import ody.soa.product.response.BrandListBrandByPageResponse;
import ody.soa.product.response.CaculationUnitListMpCaculationUnitByParamResponse;
import ody.soa.product.response.CategoryListAllCategoryResponse;
import ody.soa.product.response.CategoryListChildrenCategoryResponse;
import ody.soa.product.response.CategoryListGrantCategoryByParamResponse;
import ody.soa.product.response.CategoryListRootCategoryResponse;
import ody.soa.product.response.ChaseSellStockManagementGetPurchaseSellStockManagementByParamResponse;
import ody.soa.product.response.ChaseSellStockManagementListPSSManagementByParamResponse;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;
import ody.soa.product.response.MerchantProductListMerchantProductPriceByChannelCodeResponse;
import ody.soa.product.response.MerchantProductListMpAttributesResponse;
import ody.soa.util.PageResponse;

import static ody.soa.CentreData.beans;
import static ody.soa.CentreData.eq;
import static ody.soa.CentreData.error;
import static ody.soa.CentreData.in;
import static ody.soa.CentreData.like;
import static ody.soa.CentreData.listed;
import static ody.soa.CentreData.orEmpty;
import static ody.soa.CentreData.page;
import static ody.soa.CentreData.required;
import static ody.soa.CentreData.row;
import static ody.soa.CentreData.rows;

final class ProductCentre {

    /** Data types of a product query: 1 platform, 2 merchant, 3 store products. */
    private static final int STORE_PRODUCT = 3;

    private ProductCentre() {
    }

    static void register() {
        SoaSdk.serve(CategoryListRootCategoryRequest.class, q -> {
            required(q.getType(), "type");
            List<JSONObject> roots = new ArrayList<>();
            for (JSONObject c : rows("categories")) {
                if (isRoot(c) && eq(q.getType(), c.get("type"))) {
                    roots.add(c);
                }
            }
            return beans(roots, CategoryListRootCategoryResponse.class);
        });
        SoaSdk.serve(CategoryListAllCategoryRequest.class, q -> {
            JSONObject root = row("categories", "id", required(q.getFirstCategoryId(), "firstCategoryId"));
            if (root == null || !isRoot(root)) {
                throw error("CATEGORY_NOT_EXIST", "no root category " + q.getFirstCategoryId());
            }
            List<JSONObject> tree = new ArrayList<>();
            tree.add(root);
            for (int i = 0; i < tree.size(); i++) {
                for (JSONObject c : rows("categories")) {
                    if (CentreData.same(tree.get(i).get("id"), c.get("parentId"))) {
                        tree.add(c);
                    }
                }
            }
            return beans(tree, CategoryListAllCategoryResponse.class);
        });
        SoaSdk.serve(CategoryListChildrenCategoryRequest.class, q -> {
            required(q.getParentId(), "parentId");
            List<JSONObject> children = new ArrayList<>();
            for (JSONObject c : rows("categories")) {
                if (CentreData.same(q.getParentId(), c.get("parentId"))
                        && (q.getMerchantId() == null || listed(c, "merchantIds", q.getMerchantId()))) {
                    children.add(c);
                }
            }
            return beans(children, CategoryListChildrenCategoryResponse.class);
        });
        SoaSdk.serve(CategoryListGrantCategoryByParamRequest.class, q -> {
            required(q.getMerchantId(), "merchantId");
            List<JSONObject> granted = new ArrayList<>();
            for (JSONObject c : rows("categories")) {
                if (listed(c, "merchantIds", q.getMerchantId())) {
                    granted.add(c);
                }
            }
            return beans(granted, CategoryListGrantCategoryByParamResponse.class);
        });
        SoaSdk.serve(BrandListBrandByPageRequest.class, q -> {
            List<JSONObject> brands = new ArrayList<>();
            for (JSONObject b : rows("brands")) {
                if (like(q.getName(), b.getString("name"))) {
                    brands.add(b);
                }
            }
            return page(brands, q.getCurrentPage(), q.getItemsPerPage(), BrandListBrandByPageResponse.class);
        });
        SoaSdk.serve(MerchantProductListMerchantProductByPageRequest.class, ProductCentre::products);
        SoaSdk.serve(MerchantProductListMerchantProductPriceByChannelCodeRequest.class, q -> {
            checkDataType(q.getDataType());
            List<MerchantProductListMerchantProductPriceByChannelCodeResponse> prices = new ArrayList<>();
            for (MerchantProductListMerchantProductPriceByChannelCodeRequest.MerchantProductPirceChannelInputDataVO in
                    : required(q.getMerchantProductList(), "merchantProductList")) {
                JSONObject p = row("products", "mpId", in.getMerchantProductId());
                if (p != null) {
                    prices.add(price(p));
                }
            }
            return prices;
        });
        SoaSdk.serve(MerchantProductListMpAttributesRequest.class, q -> {
            checkDataType(q.getDataType());
            List<MerchantProductListMpAttributesResponse> out = new ArrayList<>();
            for (JSONObject p : rows("products")) {
                if (in(required(q.getMpIds(), "mpIds"), p.get("mpId"))) {
                    List<JSONObject> atts = new ArrayList<>();
                    for (JSONObject a : orEmpty(attributes(p))) {
                        if (in(q.getAttTypes(), a.get("attType"))) {
                            atts.add(a);
                        }
                    }
                    MerchantProductListMpAttributesResponse r = new MerchantProductListMpAttributesResponse();
                    r.setMerchantProductId(p.getLong("mpId"));
                    r.setMerchantProductAttNameOutDTOS(beans(atts, MerchantProductListMpAttributesResponse.MerchantProductAttNameOutDTO.class));
                    out.add(r);
                }
            }
            return out;
        });
        SoaSdk.serve(CaculationUnitListMpCaculationUnitByParamRequest.class, q -> {
            checkDataType(q.getDataType());
            List<CaculationUnitListMpCaculationUnitByParamResponse> out = new ArrayList<>();
            for (JSONObject p : rows("products")) {
                if (in(required(q.getMpIds(), "mpIds"), p.get("mpId"))) {
                    out.add(unit(p.getLong("mpId"), p.getString("mainUnitName"), BigDecimal.ONE, 1));
                    JSONArray units = p.getJSONArray("units");
                    for (int i = 0; units != null && i < units.size(); i++) {
                        JSONObject u = units.getJSONObject(i);
                        out.add(unit(p.getLong("mpId"), u.getString("unitName"), u.getBigDecimal("conversionRate"), 0));
                    }
                }
            }
            return out;
        });
        SoaSdk.serve(ChaseSellStockManagementGetPurchaseSellStockManagementByParamRequest.class, q -> {
            List<JSONObject> found = switches(q.getMpId(), q.getMerchantId(), q.getStoreId());
            if (found.isEmpty()) {
                throw error("purchase_sell_stock_management_is_null", "no purchase/sale/stock settings for product " + q.getMpId());
            }
            return found.get(0).toJavaObject(ChaseSellStockManagementGetPurchaseSellStockManagementByParamResponse.class);
        });
        SoaSdk.serve(ChaseSellStockManagementListPSSManagementByParamRequest.class, q -> {
            List<JSONObject> found = new ArrayList<>();
            for (ChaseSellStockManagementListPSSManagementByParamDTO d : required(q.getValue(), "value")) {
                found.addAll(switches(d.getMpId(), d.getMerchantId(), d.getStoreId()));
            }
            return beans(found, ChaseSellStockManagementListPSSManagementByParamResponse.class);
        });
    }

    private static PageResponse<MerchantProductListMerchantProductByPageResponse> products(MerchantProductListMerchantProductByPageRequest q) {
        checkDataType(q.getDataType());
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject p : rows("products")) {
            if (eq(q.getMerchantId(), p.get("merchantId")) && in(q.getMerchantIds(), p.get("merchantId"))
                    && in(q.getStoreIds(), p.get("storeId")) && in(q.getMpIds(), p.get("mpId"))
                    && eq(q.getCode(), p.get("code")) && in(q.getCodes(), p.get("code"))
                    && eq(q.getBarCode(), p.get("barCode")) && like(q.getChineseName(), p.getString("chineseName"))
                    && in(q.getBrandIds(), p.get("brandId")) && in(q.getCategoryIds(), p.get("categoryId"))
                    && eq(q.getCanSale(), p.get("canSale")) && eq(q.getWarehouseType(), p.get("warehouseType"))
                    && in(q.getTypeOfProducts(), p.get("typeOfProduct"))
                    && (q.getDataType() == null || q.getDataType() != STORE_PRODUCT || p.get("storeId") != null)) {
                JSONObject brand = row("brands", "id", p.get("brandId"));
                JSONObject category = row("categories", "id", p.get("categoryId"));
                p.put("brandName", brand == null ? null : brand.getString("name"));
                p.put("categoryName", category == null ? null : category.getString("name"));
                p.put("attributeList", attributes(p));
                p.put("frontCanSale", p.get("canSale"));
                found.add(p);
            }
        }
        return page(found, q.getCurrentPage(), q.getItemsPerPage(), MerchantProductListMerchantProductByPageResponse.class);
    }

    private static MerchantProductListMerchantProductPriceByChannelCodeResponse price(JSONObject p) {
        MerchantProductListMerchantProductPriceByChannelCodeResponse r = new MerchantProductListMerchantProductPriceByChannelCodeResponse();
        BigDecimal withTax = p.getBigDecimal("purchasePriceWithTax");
        BigDecimal rate = p.getBigDecimal("purchaseTaxRate");
        r.setId(p.getLong("mpId"));
        r.setPurchasePriceWithTax(withTax);
        r.setPurchasePriceTax(rate);
        r.setPurchasePriceWithoutTax(withTax == null || rate == null ? null : withTax.divide(BigDecimal.ONE.add(rate), 2, RoundingMode.HALF_UP));
        r.setSalePriceWithTax(p.getBigDecimal("salePriceWithTax"));
        r.setSalePriceTax(p.getBigDecimal("saleTaxRate"));
        return r;
    }

    private static CaculationUnitListMpCaculationUnitByParamResponse unit(Long mpId, String name, BigDecimal rate, int main) {
        CaculationUnitListMpCaculationUnitByParamResponse r = new CaculationUnitListMpCaculationUnitByParamResponse();
        r.setMerchantProductId(mpId);
        r.setUnitName(name);
        r.setConversionRate(rate);
        r.setIsMainUnit(main);
        return r;
    }

    private static List<JSONObject> switches(Long mpId, Long merchantId, Long storeId) {
        required(mpId, "mpId");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject p : rows("products")) {
            if (CentreData.same(mpId, p.get("mpId")) && eq(merchantId, p.get("merchantId")) && eq(storeId, p.get("storeId"))) {
                found.add(p);
            }
        }
        return found;
    }

    private static List<JSONObject> attributes(JSONObject p) {
        JSONArray atts = p.getJSONArray("attributes");
        return atts == null ? null : atts.toJavaList(JSONObject.class);
    }

    private static boolean isRoot(JSONObject c) {
        Long parentId = c.getLong("parentId");
        return parentId == null || parentId == 0L;
    }

    static void checkDataType(Integer dataType) {
        if (dataType != null && (dataType < 1 || dataType > STORE_PRODUCT)) {
            throw error("PARAM_ERROR", "unknown dataType " + dataType);
        }
    }
}
