package com.framework.friend;

import static org.junit.Assert.assertEquals;

import com.framework.data.observe.MobileContactObserve;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.contact.ContactRepository;

/** Contacts get their index letter (pinyin initial, ☆ for digits, # otherwise) and sort by it. */
@RunWith(RobolectricTestRunner.class)
public class ContactsIndexTest {
    @Test
    public void indexAndSort() {
        List<MobileContactObserve> contacts = new ArrayList<>();
        for (String label : new String[]{"张三", "#Tom", "李四", "110", "bob"}) {
            MobileContactObserve c = new MobileContactObserve();
            c.contactLabel.set(label);
            contacts.add(c);
        }
        StringBuilder order = new StringBuilder();
        for (MobileContactObserve c : new ContactRepository().indexAndSort(contacts)) {
            order.append(c.getValue()).append(c.contactLabel.get()).append(' ');
        }
        assertEquals("☆110 Bbob L李四 Z张三 ##Tom ", order.toString());
    }

    @Test
    public void sortsManyDigitAndSymbolContacts() {
        // 32 contacts in this order: 11 starting with a digit, 19 with a symbol, 2 with a letter.
        // Equal index values must compare as equal, or the sort throws on this order.
        String pattern = "☆##☆##☆☆##☆#####☆##A#☆#☆☆#☆A##☆#";
        List<MobileContactObserve> contacts = new ArrayList<>();
        for (int i = 0; i < pattern.length(); i++) {
            char kind = pattern.charAt(i);
            MobileContactObserve c = new MobileContactObserve();
            c.contactLabel.set((kind == '☆' ? "1" : kind == '#' ? "#" : "a") + i);
            contacts.add(c);
        }
        StringBuilder order = new StringBuilder();
        for (MobileContactObserve c : new ContactRepository().indexAndSort(contacts)) {
            order.append(c.getValue());
        }
        assertEquals("☆☆☆☆☆☆☆☆☆☆☆AA###################", order.toString());
    }
}
