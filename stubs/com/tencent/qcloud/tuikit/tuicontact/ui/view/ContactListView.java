// Stand-in for TUIKit's TUIContact (com.tencent.qcloud.tuikit.tuicontact), which is not served.
package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The contact rows; a tap goes to the item click listener, or in call mode ticks the contact. */
public class ContactListView extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    private final List<ContactItemBean> contacts = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private boolean isForCall;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tuikit_contact_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ContactItemBean bean = contacts.get(position);
                View item = holder.itemView;
                ((UserIconView) item.findViewById(R.id.contact_icon)).setIconUrls(Collections.singletonList(bean.getAvatarUrl()));
                ((TextView) item.findViewById(R.id.contact_name)).setText(ContactPresenter.title(bean));
                CheckBox check = item.findViewById(R.id.contact_check);
                check.setVisibility(isForCall ? View.VISIBLE : View.GONE);
                check.setChecked(bean.isSelected());
                item.setOnClickListener(v -> {
                    if (isForCall) {
                        bean.setSelected(!bean.isSelected());
                        check.setChecked(bean.isSelected());
                    } else if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder.getBindingAdapterPosition(), bean);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return contacts.size();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    void setData(List<ContactItemBean> list, boolean isForCall) {
        this.isForCall = isForCall;
        contacts.clear();
        contacts.addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    public List<ContactItemBean> getSelectedContacts() {
        List<ContactItemBean> selected = new ArrayList<>();
        for (ContactItemBean bean : contacts) {
            if (bean.isSelected()) {
                selected.add(bean);
            }
        }
        return selected;
    }
}
