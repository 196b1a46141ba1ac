/*
 * Groups a list into a HashMap of lists. Subclasses pick each item's key and value, and build
 * appends each value under its key in input order, creating the list when a key first occurs.
 */
package com.calvatro.opms.business.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按key分组构建Map
 *
 */
public abstract class AbstractMapBuilder<KEY,VALUE,ITEM>{


	protected abstract VALUE getValue(ITEM item);
	protected abstract KEY getKey(ITEM item);


	public Map<KEY,List<VALUE>> build(List<ITEM> items){
		Map<KEY,List<VALUE>> result = new HashMap<>();
		for(ITEM item : items){
			KEY key = getKey(item);
			VALUE element = getValue(item);

			List<VALUE> elementList = result.get(key);
			if(elementList == null){
				elementList = new ArrayList<VALUE>();
				result.put(key, elementList);
			}
			elementList.add(element);
		}

		return result;
	}
}
