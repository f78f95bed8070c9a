package ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment 标题适配器
 */
public class TitledFragmentAdapter extends FragmentPagerAdapter
{

	public String[] titles;
	public List<Fragment> fragments;

	/**
	 * Fields are kept by reference, not copied. titles needs at least as many entries as
	 * fragments, since getPageTitle indexes it by the same positions.
	 */
	public TitledFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments)
	{
		super(fm, 1);
		this.titles = titles;
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position)
	{
		return fragments.get(position);
	}

	@Override
	public int getCount()
	{
		// A null list counts as zero pages, but getItem and getPageTitle do no null or range checks.
		return null != fragments ? fragments.size() : 0;
	}


	@Override
	public CharSequence getPageTitle(int position)
	{
		return titles[position];
	}

}
