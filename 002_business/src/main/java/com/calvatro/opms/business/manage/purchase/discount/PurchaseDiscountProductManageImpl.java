/*
 * Reads and writes purchase discount product rows through a mapper, converting between DTOs and
 * POs on each side. A query copies the DTO into a PO that serves as the filter, then copies the
 * returned rows back into DTOs and fills each one's mpType display text from a dictionary. Every
 * insert, update and delete first checks each DTO for a non-blank discount code, then goes through
 * the mapper's batch methods. The single-item overloads wrap one PO in a list, and each write
 * returns the mapper's Integer result unchanged. Bad input throws business error 160043 before the
 * mapper is reached.
 */
package com.calvatro.opms.business.manage.purchase.discount;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.mapper.purchase.discount.PurchaseDiscountProductPOMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.dto.purchase.discount.PurchaseDiscountProductDTO;
import com.calvatro.opms.model.po.purchase.discount.PurchaseDiscountProductPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("purchaseDiscountProductManage")
public class PurchaseDiscountProductManageImpl implements PurchaseDiscountProductManage {

    @Autowired
    PurchaseDiscountProductPOMapper purchaseDiscountProductPoMapper;

	@Override
	public List<PurchaseDiscountProductDTO> selectPurchaseDiscountProductList(PurchaseDiscountProductDTO dto) {
        // Only null is rejected here: unlike the write methods, a query does not require a
        // discount code, so a DTO with every field empty still reaches the mapper.
        if(dto == null){
            throw OdyExceptionFactory.businessException("160043");
        }
        // The copied PO is the filter object handed to the mapper, so only fields that exist on
        // both types can narrow the query.
        PurchaseDiscountProductPO po = OpmsModelUtils.copy(dto, PurchaseDiscountProductPO.class);

        List<PurchaseDiscountProductDTO> discountProductList = getPurchaseDiscountProductDtoList(purchaseDiscountProductPoMapper.selectPurchaseDiscountProductList(po));

		return discountProductList;
	}

	@Override
	public Integer insertPurchaseDiscountProductWithTx(PurchaseDiscountProductDTO dto) {

        // Validation runs before the copy, so a null DTO or a blank discount code throws before
        // any mapper call.
        validatePurchaseDiscountProduct(dto);

        PurchaseDiscountProductPO po = OpmsModelUtils.copy(dto, PurchaseDiscountProductPO.class);
        // The mapper is only ever given lists here, so the single record goes in as a one-element
        // list; update and delete do the same.
        List<PurchaseDiscountProductPO> poList = new ArrayList<>(1);
        poList.add(po);
		return purchaseDiscountProductPoMapper.batchInsertPurchaseDiscountProduct(poList);
	}

    @Override
    public Integer insertPurchaseDiscountProductWithTx(List<PurchaseDiscountProductDTO> dtoList) {
        // A null or empty list throws the same error code as an invalid item, so the mapper never
        // receives an empty batch.
        if(dtoList != null && dtoList.size() > 0){

            // All items are checked before anything is copied or sent, so if, say, the second of
            // three has a blank code, the whole batch fails and none of it reaches the mapper.
            for(PurchaseDiscountProductDTO itemDto : dtoList){
                validatePurchaseDiscountProduct(itemDto);
            }

            List<PurchaseDiscountProductPO> poList = getPurchaseDiscountProductPoList(dtoList);

            return purchaseDiscountProductPoMapper.batchInsertPurchaseDiscountProduct(poList);
        }else{
            throw OdyExceptionFactory.businessException("160043");
        }
    }

    @Override
	public Integer updatePurchaseDiscountProductWithTx(PurchaseDiscountProductDTO dto) {

        validatePurchaseDiscountProduct(dto);

        PurchaseDiscountProductPO po = OpmsModelUtils.copy(dto, PurchaseDiscountProductPO.class);
        List<PurchaseDiscountProductPO> poList = new ArrayList<>(1);
        poList.add(po);

		return purchaseDiscountProductPoMapper.batchUpdatePurchaseDiscountProduct(poList);
	}

    @Override
    public Integer updatePurchaseDiscountProductWithTx(List<PurchaseDiscountProductDTO> dtoList) {
        if(dtoList != null && dtoList.size() > 0){

            for(PurchaseDiscountProductDTO itemDto : dtoList){
                validatePurchaseDiscountProduct(itemDto);
            }

            List<PurchaseDiscountProductPO> poList = getPurchaseDiscountProductPoList(dtoList);

            return purchaseDiscountProductPoMapper.batchUpdatePurchaseDiscountProduct(poList);
        }else{
            throw OdyExceptionFactory.businessException("160043");
        }
    }

	@Override
	public Integer deletePurchaseDiscountProductWithTx(PurchaseDiscountProductDTO dto) {

        // Deleting also requires a discount code; the whole copied PO goes to the mapper, and the
        // mapper decides which of its fields select the rows.
        validatePurchaseDiscountProduct(dto);

        PurchaseDiscountProductPO po = OpmsModelUtils.copy(dto, PurchaseDiscountProductPO.class);
        List<PurchaseDiscountProductPO> poList = new ArrayList<>(1);
        poList.add(po);

		return purchaseDiscountProductPoMapper.batcheDeletePurchaseDiscountProduct(poList);
	}

    @Override
    public Integer deletePurchaseDiscountProductWithTx(List<PurchaseDiscountProductDTO> dtoList) {
        if(dtoList != null && dtoList.size() > 0){

            for(PurchaseDiscountProductDTO itemDto : dtoList){
                validatePurchaseDiscountProduct(itemDto);
            }

            List<PurchaseDiscountProductPO> poList = getPurchaseDiscountProductPoList(dtoList);

            return purchaseDiscountProductPoMapper.batcheDeletePurchaseDiscountProduct(poList);
        }else{
            throw OdyExceptionFactory.businessException("160043");
        }
    }

    /**
     * Copies each row into a DTO, then looks up its mpType in the purchaseDiscountProductMpType
     * dictionary and stores the result as mpTypeText.
     */
    private List<PurchaseDiscountProductDTO> getPurchaseDiscountProductDtoList(List poList){
        List<PurchaseDiscountProductDTO> resultList = OpmsModelUtils.copyList(poList, PurchaseDiscountProductDTO.class);
        for(PurchaseDiscountProductDTO productItem : resultList){
            productItem.setMpTypeText(DictionaryUtil.getDicValue("purchaseDiscountProductMpType", productItem.getMpType()));
        }

        return resultList;
    }

    /**
     * A plain copy with no dictionary lookup, because the POs sent to the mapper carry no display
     * text.
     */
    private List<PurchaseDiscountProductPO> getPurchaseDiscountProductPoList(List dtoList){
        List<PurchaseDiscountProductPO> resultList = OpmsModelUtils.copyList(dtoList, PurchaseDiscountProductPO.class);

        return resultList;
    }

    /**
     * 校验采购折让单中 商品  基础入参
     *
     * @param queryDTO
     */
    private void validatePurchaseDiscountProduct(PurchaseDiscountProductDTO queryDTO) {
        // isBlank counts null, an empty string and whitespace-only text such as "  " as missing.
        if(queryDTO == null || StringUtils.isBlank(queryDTO.getDiscountCode())){
            throw OdyExceptionFactory.businessException("160043");
        }
    }

}
