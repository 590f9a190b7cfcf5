package com.milelia.utils
