/*
 * Edits one text value and, when save is tapped, returns it to the caller as the "content" extra
 * with RESULT_OK.
 */
package com.framework.friend.remind.modify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.friend.binding.ModifyBinding;
import com.framework.base.MyBaseActivity;
import com.framework.friend.R;

@Route(path = "/Friend/modify")
public class ModifyActivity extends MyBaseActivity<ModifyBinding, ModifyViewModel> implements View.OnClickListener{

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_modify);
        binding.setViewModel(viewModel);
        binding.saveText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Reads the value held at the moment of the tap; if content was never set, the extra is
        // null.
        intent.putExtra("content",viewModel.content.get());
        setResult(RESULT_OK,intent);
        this.finish();
    }
}
