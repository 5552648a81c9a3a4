/*
 * Static helpers that run fragment transactions on an activity's support FragmentManager, or on a
 * fragment's child manager, and read its back stack. Every transaction is committed with
 * commitAllowingStateLoss, so a call made after the host has saved its state does not throw, but
 * the change may be lost when state is restored. Back-stack entries are named either by the
 * caller's tag or by the fragment's class name. addLeftMenuFragment depends on those names:
 * clearLeftMenuStack first pops entries whose names are not menu sections from MenuViewModel, then
 * the stack is unwound to any existing entry for the tag, and only then is the new fragment added.
 */
package com.welleren.vcpatient.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.configuration.viewmodel.MenuViewModel;

import java.util.Objects;

public class FragmentHelper {

    /**
     * Works on the parent fragment's own child container, not the activity's, and records no
     * back-stack entry.
     */
    public static void replaceChildFragment(Fragment fragment, int resId, Fragment fragment1) {
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        transaction.replace(resId, fragment1);
        transaction.commitAllowingStateLoss();
    }

    public static void replaceFragment(FragmentActivity fragmentActivity,int resId, Fragment fragment) {
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        transaction.replace(resId, fragment);
        transaction.commitAllowingStateLoss();
    }

    public static void replaceFragment(FragmentActivity fragmentActivity,int resId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        // Looks up the current occupant of resId so that it is removed within the same transaction
        // as the replace.
        Fragment frag = getFragment(fragmentActivity,resId);
        if(frag!= null){
            transaction.remove(frag);
        }
        transaction.replace(resId, fragment);
        if (addToBackStack)
            transaction.addToBackStack(fragment.getClass().getName());
        transaction.commitAllowingStateLoss();
    }
    public static void replaceFragment(FragmentActivity fragmentActivity,int resId, Fragment fragment, boolean addToBackStack,String fragTag) {
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        Fragment frag = getFragment(fragmentActivity,resId);
        if(frag!= null){
            transaction.remove(frag);
        }
        // The tag both registers the fragment for findFragmentByTag and names the back-stack
        // entry, so the two lookups stay in step.
        transaction.replace(resId, fragment, fragTag);
        if (addToBackStack)
            transaction.addToBackStack(fragTag);
        transaction.commitAllowingStateLoss();
    }

    public static void addFragment(FragmentActivity fragmentActivity,int resId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        // The class name doubles as the tag, so getFragment(activity, String) can find this
        // fragment by its class name.
        transaction.add(resId, fragment,fragment.getClass().getName());
        if (addToBackStack)
            transaction.addToBackStack(fragment.getClass().getName());
        transaction.commitAllowingStateLoss();
    }
    public static void addFragment(FragmentActivity fragmentActivity,int resId, Fragment fragment, boolean addToBackStack, String fragTag) {
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        transaction.add(resId, fragment,fragTag);
       if (addToBackStack)
            transaction.addToBackStack(fragTag);
        transaction.commitAllowingStateLoss();
    }

    public static void clearBackStack(final FragmentActivity activity) {
        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry synchronously.
            // popBackStackImmediate can throw IllegalStateException, for example after state is
            // saved; that is only logged here and the stack stays as it was.
            activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts back-stack entries only, so fragments added without addToBackStack are not included.
     */
    public static int getStackCount(final FragmentActivity activity){
        return  activity.getSupportFragmentManager().getBackStackEntryCount();
    }

    public static Fragment getFragment(final FragmentActivity activity, final int id) {
        return activity.getSupportFragmentManager().findFragmentById(id);
    }

    public static Fragment getFragment(final FragmentActivity activity, final String TAG) {
        return activity.getSupportFragmentManager().findFragmentByTag(TAG);
    }

    public static void addLeftMenuFragment(FragmentActivity fragmentActivity,int resId, Fragment fragment,String fragTag) {
        clearLeftMenuStack(fragmentActivity);

        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        // The stack is unwound only while a fragment with this tag is still attached; otherwise
        // the new fragment is simply added on top.
        if(fragmentManager.findFragmentByTag(fragTag)!=null){
            // Pop everything from the existing entry with this tag to the top of the stack
            int index = getIndex(fragmentActivity,fragTag);
            int newIndex = index;
            int stackCount = getStackCount(fragmentActivity);
            // stackCount is read before popping, so the loop runs a fixed number of times.
            // Example: with 5 entries and a match at index 2, i runs 2..4 and pops 3 entries,
            // leaving 0 and 1. Because getIndex falls back to 0, an unmatched name clears the
            // whole stack.
            for(int i=newIndex;i<stackCount;i++){
                try{
                    fragmentManager.popBackStackImmediate();
                }catch (IllegalStateException e){
                    continue;
                }
            }

        }

        // The new fragment is always added on top, not swapped in, and its entry is named by the
        // tag, so a later call with the same tag can find and unwind to it.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(resId, fragment,fragTag);
        transaction.addToBackStack(fragTag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Returns the first entry whose name matches ignoring case. Objects.requireNonNull throws
     * NullPointerException if an entry has no name, so every entry is expected to be named.
     */
    private static int getIndex(FragmentActivity fragmentActivity,String fragTag) {
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
             if (Objects.requireNonNull(fm.getBackStackEntryAt(i).getName()).equalsIgnoreCase(fragTag))
                return i;
        }
        return 0;
    }

    /**
     * Walks from the top of the stack down. Each entry whose name is not a menu section is popped
     * inclusively by that name, which also removes everything above it.
     */
    public static void clearLeftMenuStack(FragmentActivity fragmentActivity) {
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
        for (int i = fm.getBackStackEntryCount()-1; i >=0; --i) {
            try {
                // Needed because an inclusive pop can remove several entries at once, leaving i
                // past the new end of the stack.
                if(i<fm.getBackStackEntryCount()) {
                    String backStackFragName = fm.getBackStackEntryAt(i).getName();

                    if (!isFromLeftMenu(backStackFragName)) {
                        fm.popBackStackImmediate(backStackFragName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                // Stops the whole walk at the first failed pop rather than trying lower entries.
                break;
            }
        }
    }

    /**
     * Builds a fresh MenuViewModel from the application configuration on every check and compares
     * section names ignoring case.
     */
    private static boolean isFromLeftMenu(String backStackFragName) {
        MenuViewModel menuViewModel = new MenuViewModel(SelviLinApplication.getInstance().getConfiguration());
        for(int i=0;i<menuViewModel.getSections().size();i++){
            if(menuViewModel.getSections().get(i).getName().equalsIgnoreCase(backStackFragName)){
                return true;
            }
        }
        return false;
    }
}
