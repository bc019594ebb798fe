package tai.mengzhu.circle.ad;

import tai.mengzhu.circle.base.BaseActivity;

/**
 * Base of the screens that would show ads. Ad services are not part of this program, so it adds
 * nothing to BaseActivity.
 */
public abstract class AdActivity extends BaseActivity {
}
