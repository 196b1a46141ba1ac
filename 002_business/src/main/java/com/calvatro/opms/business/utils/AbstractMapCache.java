/*
 * Caches a subclass-supplied computation per key in an instance-local HashMap. Because it checks
 * with containsKey, a computed null is also stored and not recomputed.
 */
package com.calvatro.opms.business.utils;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractMapCache<K,V> {

	private Map<K,V> map = new HashMap<>();

	protected abstract V getResultWithoutCache(K param);

	public V getResult(K param){
		V result = null;
		if(map.containsKey(param)){
			result = map.get(param);
		}
		else{
			result = this.getResultWithoutCache(param);
			map.put(param, result);
		}
		return result;
	}

}
