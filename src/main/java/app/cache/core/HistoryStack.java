/*
 * Keeps ErrorPoint nodes newest first: push and pushAll insert at index 0, getRecent reads from
 * the front, and acceptIds removes nodes whose ids appear in the given set.
 */
package app.cache.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

/**
 *　历史节点栈，Vector实现
 */
public final class HistoryStack implements ByteSetHandler{
	/**
	 *　仓储，Vector实现
	 */
	public Vector<ErrorPoint> items = new Stack<>();


	/**
	 *　返回栈顶起的前i个节点，不足i个时返回全部节点的副本
	 */
	public final List<ErrorPoint> getRecent(int i){
		if(items == null || items.size() == 0) return new ArrayList<>();
		else {
			// Only this branch returns a copy; the next returns a subList view backed by items.
			if(i >= items.size()) return new ArrayList<>(items);
			else return this.items.subList(0, i);
		}
	}
	/**
	 *　　清空历史记录
	 */
	public final void clear() {
		items.clear();
	}

	//--------getter----
	public final List<ErrorPoint> getItems(){
		return this.items;
	}
	public final int size() {
		return items != null ? items.size() : 0;
	}

	@Override
	public final void acceptIds(Set<Long> ids) {
		if(ids == null) return;
		Vector<ErrorPoint> tmp = new Vector<>();
		if(ids != null && ids.size() != 0) {
			for(int i = 0; i < this.items.size(); i++) {
				if(!ids.contains(items.get(i).getId())) {
					tmp.add(items.get(i));
				}
			}
			// Replaces the field, so lists obtained earlier from getItems stop tracking this
			// stack.
			this.items = new Vector<>(tmp);
		}
	}

	public final void push(ErrorPoint h) {
		if(items == null) items = new Vector<>();
		items.add(0, h);
	}
	public final void pushAll(List<ErrorPoint> items) {
		if(this.items == null) this.items = new Vector<>();
		// The given list keeps its own order at the top.
		this.items.addAll(0, items);
	}

}
