package ui.pager;

import androidx.fragment.app.Fragment;

import for_.long_.do_.char__2;
import for_.long_.do_.try__2;

import java.util.List;

/**
 * Fragment 标题适配器
 */
public class TitledFragmentAdapter extends char__2
{

	public String[] titles;
	public List<Fragment> fragments;

	/**
	 * Fields are kept by reference, not copied. titles needs at least as many entries as
	 * fragments, since getPageTitle indexes it by the same positions.
	 */
	public TitledFragmentAdapter(try__2 fm, String[] titles, List<Fragment> fragments)
	{
		super(fm, 1);
		this.titles = titles;
		this.fragments = fragments;
	}

	@Override
	public Fragment do__4(int position)
	{
		return fragments.get(position);
	}

	@Override
	public int getCount()
	{
		// A null list counts as zero pages, but do__4 and getPageTitle do no null or range checks.
		return null != fragments ? fragments.size() : 0;
	}


	@Override
	public CharSequence getPageTitle(int position)
	{
		return titles[position];
	}

}
