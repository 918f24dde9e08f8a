/*
 * Runs a three-page intro pager that leads to login. onCreate registers three slide fragments with
 * ViewPagerAdapter and links the tab indicator to the pager. Its page-change listener keeps
 * currentPos on the visible page, so swipes and button presses share one counter. The follow
 * button advances one page, or opens LoginActivity after the last page. The pass text opens
 * LoginActivity at once.
 */
package com.lorvera.globter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.globter.adapter.ViewPagerAdapter;
import com.lorvera.globter.databinding.ActivityIntroBinding;
import com.lorvera.globter.fragment.IntroSlideFragmetn1;
import com.lorvera.globter.fragment.IntroSlideFragmetn2;
import com.lorvera.globter.fragment.IntroSlideFragmetn3;

public class IntroActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityIntroBinding binding;
    private int currentPos = 0;
    private ViewPagerAdapter pagerAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_intro);
        pagerAdapter=new ViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new IntroSlideFragmetn1(),"intro1");
        pagerAdapter.addFragment(new IntroSlideFragmetn2(),"intro2");
        pagerAdapter.addFragment(new IntroSlideFragmetn3(),"intro3");
        binding.btnfollow.setOnClickListener(this);
        binding.txtPass.setOnClickListener(this);
        binding.viewpager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all three slide fragments alive while paging.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.tabLayoutRing.setupWithViewPager(binding.viewpager);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes update the counter too, so the follow button always advances from the
                // page actually shown.
                currentPos=i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.btnfollow:
                // From page 0 the count becomes 1 and the pager scrolls. From page 2 it becomes 3,
                // which fails the check, so login opens.
                currentPos++;
                if(currentPos<3)
                {
                    binding.viewpager.setCurrentItem(currentPos,true);
                }
                else
                {
                    Intent follow=new Intent(IntroActivity.this,LoginActivity.class);
                    startActivity(follow);
                    // Finishing removes the intro, so back from login doesn't return here.
                    finish();
                }

                break;
            case R.id.txtPass:
                Intent pass=new Intent(IntroActivity.this,LoginActivity.class);
                startActivity(pass);
                finish();
                break;
        }

    }
}
